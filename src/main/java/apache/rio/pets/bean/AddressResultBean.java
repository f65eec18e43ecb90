/*
 * Serializable holder for one address, so it can be stored in a Bundle or Intent extra. Its fields
 * are public for the parser, and the getters only read them.
 */
package apache.rio.pets.bean;

import java.io.Serializable;

/**
 * A delivery address of /api/editUserAddress; pcc_str is the province-city-county text.
 */
public class AddressResultBean implements Serializable {

    public String contact;
    public String mobile;
    public String pcc_str;
    public String detail;
    /**
     * country_id is an int, so it stays 0 when the answer leaves it out.
     */
    public int country_id;

    public String getContact() {
        return contact;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPcc_str() {
        return pcc_str;
    }

    public String getDetail() {
        return detail;
    }

    public int getCountry_id() {
        return country_id;
    }
}
