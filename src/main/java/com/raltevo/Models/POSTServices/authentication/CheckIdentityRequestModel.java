/*
 * Collects the identity fields to check: student number, national code, birthday, organization id
 * and request id, all plain strings set one by one. With no annotations, a JSON mapper that goes
 * by field names sends these snake_case names as they stand, so renaming a field changes the key.
 */
package com.raltevo.Models.POSTServices.authentication;

public class CheckIdentityRequestModel {

    private String student_number;
    private String national_code;
    /**
     * Birthday is a String; no format or range is enforced here.
     */
    private String birthday;
    private String organization_id;
    private String request_id;

    public String getOrganization_id() {
        return organization_id;
    }

    public void setOrganization_id(String organization_id) {
        this.organization_id = organization_id;
    }

    public String getStudent_number() {
        return student_number;
    }

    public void setStudent_number(String student_number) {
        this.student_number = student_number;
    }

    public String getNational_code() {
        return national_code;
    }

    public void setNational_code(String national_code) {
        this.national_code = national_code;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getRequest_id() {
        return request_id;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }
}
