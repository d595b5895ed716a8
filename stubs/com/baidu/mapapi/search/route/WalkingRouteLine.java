// Stand-in for the Baidu map SDK's route search (not served; it asks Baidu's servers).
package com.baidu.mapapi.search.route;

import java.util.ArrayList;
import java.util.List;

public class WalkingRouteLine {
    private final List<WalkingStep> steps = new ArrayList<>();

    public List<WalkingStep> getAllStep() {
        return steps;
    }

    public static class WalkingStep {
        private int distance;

        public int getDistance() {
            return distance;
        }
    }
}
