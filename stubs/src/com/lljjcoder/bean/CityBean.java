// Stand-in for the city picker's CityBean (liji.library.dev:citypickerview, not served), written from
// the app's callers: a city, by name.
package com.lljjcoder.bean;

public class CityBean {

    private final String name;

    public CityBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
