// Stand-in for the Baidu map SDK (not served; a native map renderer fed by Baidu's servers).
package com.baidu.mapapi;

public enum CoordType {
    BD09LL, GCJ02
}
