// Stand-in for the Baidu map SDK's route search (not served; it asks Baidu's servers).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class MassTransitRouteResult extends SearchResult {
}
