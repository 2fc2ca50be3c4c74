/*
 * Holds one member's phone, name, registration date and member code as strings; customAdapter
 * reads them through the getters to fill each list row.
 */
package id.co.jalbevel.bpapps.bpapps.utils;

public class DataModel {
    String phone;
    String name;
    String reg_date;
    String member_code;

    /**
     * Stores the arguments as given, with no checks, so any of them may be null.
     */
    public DataModel(String phone, String name, String reg_date, String member_code) {
        this.phone = phone;
        this.name = name;
        this.reg_date = reg_date;
        this.member_code = member_code;
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public String getRegDate() {
        return reg_date;
    }

    public String getMemberCode() {
        return member_code;
    }
}
