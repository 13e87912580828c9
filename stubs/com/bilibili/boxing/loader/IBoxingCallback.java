// Stand-in for Boxing's IBoxingCallback (bilibili Boxing is not served): only passed through by the app.
package com.bilibili.boxing.loader;

public interface IBoxingCallback {
}
