// Stand-in for SmartRefreshLayout 1.1's RefreshLayout (its support-library 1.x build is not served): the type listeners receive.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
