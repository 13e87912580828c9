// Stand-in for Boxing's BoxingCropOption (bilibili Boxing is not served): only passed through by the app.
package com.bilibili.boxing.model.config;

public class BoxingCropOption {
}
