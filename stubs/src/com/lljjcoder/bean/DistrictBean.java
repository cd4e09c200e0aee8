// Stand-in for the city picker's DistrictBean (liji.library.dev:citypickerview, not served), written from
// the app's callers: a district, by name.
package com.lljjcoder.bean;

public class DistrictBean {

    private final String name;

    public DistrictBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
