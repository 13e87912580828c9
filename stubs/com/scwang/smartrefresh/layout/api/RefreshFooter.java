// Stand-in for SmartRefreshLayout 1.1's RefreshFooter (its support-library 1.x build is not served): marks a footer view.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {
}
