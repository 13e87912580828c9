// Stand-in for the zcx helper library's Item (the real SDK is not served): the base class of list
// items.
package com.zcx.helper.adapter;

public class Item {
}
