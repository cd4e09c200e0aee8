/*
 * Serializable holder for one location result: longitude and latitude, province and city names,
 * city and area codes, a detail address, a date string and a target-address label. Every field is
 * public, so it can be set directly or through the setters, while only adCode, cityCode and
 * Province have getters.
 */
package cn.valbefen.androidlib.utils.map;

import java.io.Serializable;

public class AmapBean implements Serializable {

    /**
     * Starts with a fixed label rather than null, unlike the other string fields, which stay null
     * until they are set.
     */
    public String aimAddress = "目标地址";
    public String cityCode;
    public String adCode;
    public double Longitude;
    public double Latitude;
    public String detailAddress;
    public String date;
    public String Province;
    public String City;

    public String getAdCode() {
        return adCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getProvince() {
        return Province;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setAimAddress(String aimAddress) {
        this.aimAddress = aimAddress;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setLatitude(double latitude) {
        this.Latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.Longitude = longitude;
    }

    public void setProvince(String province) {
        Province = province;
    }
}
