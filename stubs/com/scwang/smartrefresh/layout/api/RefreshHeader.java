// Stand-in for SmartRefreshLayout 1.1's RefreshHeader (its support-library 1.x build is not served): marks a header view.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
