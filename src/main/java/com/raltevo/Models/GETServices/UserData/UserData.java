/*
 * Mutable holder for one user's account data: names, contact details, ratings, credit,
 * verification flags, cars, debit cards, promotion codes and pagination links. Each field has a
 * matching getter and setter that only read or write it, with no checks or derived values. The
 * fields carry no annotations, so a reflective mapper such as Gson's default binds JSON keys
 * spelled exactly like the snake_case field names. Several fields are public, so code can change
 * them directly as well as through the setters.
 */
package com.raltevo.Models.GETServices.UserData;

import com.raltevo.Models.GETServices.wallet.creditcard.DebitCard;
import com.raltevo.Models.PromotionCode;
import com.raltevo.Models.pagination.Links;

import java.util.List;

public class UserData {

    /**
     * String fields stay null when not supplied, while every primitive field below defaults to 0,
     * so a missing value and a real zero look the same.
     */
    private String first_name;
    private String last_name;
    /**
     * gender is an int code whose range the class never checks.
     */
    private int gender;
    private String id;
    private String email;
    /**
     * Held as a long, so a JSON number larger than the int range still fits, but any leading zeros
     * in the source digits are lost; national_code below is a String and keeps them.
     */
    private long student_number;
    private String national_code;
    private String birthday;
    private String mobile;
    /**
     * Both averages are kept as text, so callers parse them before doing arithmetic, while
     * rate_count and driving_rate_count are ints.
     */
    private String average_rate;
    private String average_driving_rate;
    private int driving_rate_count;
    private int driver_income;
    /**
     * A double, so sums of credit amounts can pick up binary rounding, whereas driver_income above
     * holds whole numbers only.
     */
    private double cash_credit;
    private Photo photo;
    private int activated;
    private String registration_date;
    /**
     * Kept as a String, unlike the Double last_seen in Passengers, so the two models cannot be
     * compared without conversion.
     */
    private String last_seen;
    private String platform;
    private String device_info;
    private String app_version;
    /**
     * These preference settings and the three *_verified fields below are held as int rather than
     * boolean; the shown code gives no meaning to particular values and stores whatever it is
     * given.
     */
    private int get_notification;
    private int get_sms;
    private int get_email;
    private String player_id;
    private int email_verified;
    private int mobile_verified;
    private int identity_verified;
    /**
     * Lists stay null when absent, and the setters store the given list reference itself, so later
     * changes to that list show through the getter.
     */
    private List<Car> car;
    /**
     * Typed as the pagination Links class imported above, not the RideInfo Links model that holds
     * self, comment and book-ride.
     */
    private Links _links;
    private String promotion_text;
    private String promotion_value;
    private int rate_count;
    private List<DebitCard> card;
    /**
     * Public, like co2_saved and the organization_* strings below, so writes can bypass the
     * setters; both routes change the same field.
     */
    public int ride_count;
    public double co2_saved;
    private String organization;
    private String username;

    public String organization_title;
    public String organization_subtitle;
    public String organization_logo;
    private String amuYadegar;

    public String getPromotion_text() {
        return promotion_text;
    }

    public void setPromotion_text(String promotion_text) {
        this.promotion_text = promotion_text;
    }

    public String getPromotion_value() {
        return promotion_value;
    }

    public void setPromotion_value(String promotion_value) {
        this.promotion_value = promotion_value;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }


    public String getLast_name() {
        return last_name;
    }


    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }


    public long getStudent_number() {
        return student_number;
    }

    public void setStudent_number(long student_number) {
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

    public String getEmail() {
        return email;
    }


    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAverage_rate() {
        return average_rate;
    }

    public void setAverage_rate(String average_rate) {
        this.average_rate = average_rate;
    }

    public String getAverage_driving_rate() {
        return average_driving_rate;
    }


    public void setAverage_driving_rate(String average_driving_rate) {
        this.average_driving_rate = average_driving_rate;
    }

    public int getDriving_rate_count() {
        return driving_rate_count;
    }

    public void setDriving_rate_count(int driving_rate_count) {
        this.driving_rate_count = driving_rate_count;
    }

    public int getDriver_income() {
        return driver_income;
    }


    public void setDriver_income(int driver_income) {
        this.driver_income = driver_income;
    }


    public double getCash_credit() {
        return cash_credit;
    }

    public void setCash_credit(double cash_credit) {
        this.cash_credit = cash_credit;
    }

    public Photo getPhoto() {
        return photo;
    }

    public void setPhoto(Photo photo) {
        this.photo = photo;
    }

    public int getActivated() {
        return activated;
    }

    public void setActivated(int activated) {
        this.activated = activated;
    }

    public String getRegistration_date() {
        return registration_date;
    }

    public void setRegistration_date(String registration_date) {
        this.registration_date = registration_date;
    }

    public String getLast_seen() {
        return last_seen;
    }


    public void setLast_seen(String last_seen) {
        this.last_seen = last_seen;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getOrganization() {
        return organization;
    }


    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public String getDevice_info() {
        return device_info;
    }

    public void setDevice_info(String device_info) {
        this.device_info = device_info;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public int getGet_notification() {
        return get_notification;
    }

    public void setGet_notification(int get_notification) {
        this.get_notification = get_notification;
    }

    public int getGet_sms() {
        return get_sms;
    }

    public void setGet_sms(int get_sms) {
        this.get_sms = get_sms;
    }

    public int getGet_email() {
        return get_email;
    }

    public void setGet_email(int get_email) {
        this.get_email = get_email;
    }

    public String getPlayer_id() {
        return player_id;
    }

    public void setPlayer_id(String player_id) {
        this.player_id = player_id;
    }

    public int getEmail_verified() {
        return email_verified;
    }

    public void setEmail_verified(int email_verified) {
        this.email_verified = email_verified;
    }

    public int getMobile_verified() {
        return mobile_verified;
    }

    public void setMobile_verified(int mobile_verified) {
        this.mobile_verified = mobile_verified;
    }

    public int getIdentity_verified() {
        return identity_verified;
    }

    public void setIdentity_verified(int identity_verified) {
        this.identity_verified = identity_verified;
    }

    public String getAmuYadegar() {
        return amuYadegar;
    }

    public void setAmuYadegar(String amuYadegar) {
        this.amuYadegar = amuYadegar;
    }

    public List<Car> getCar() {
        return car;
    }

    public void setCar(List<Car> car) {
        this.car = car;
    }

    /**
     * The accessor names keep the leading underscore of _links, giving get_links and set_links.
     */
    public Links get_links() {
        return _links;
    }

    public void set_links(Links _links) {
        this._links = _links;
    }

    public int getRate_count() {
        return rate_count;
    }

    public void setRate_count(int rate_count) {
        this.rate_count = rate_count;
    }

    public List<DebitCard> getCard() {
        return card;
    }

    public void setCard(List<DebitCard> card) {
        this.card = card;
    }

    public int getRide_count() {
        return ride_count;
    }

    public void setRide_count(int ride_count) {
        this.ride_count = ride_count;
    }

    public double getCo2_saved() {
        return co2_saved;
    }

    public void setCo2_saved(double co2_saved) {
        this.co2_saved = co2_saved;
    }

    public String getOrganization_title() {
        return organization_title;
    }

    public void setOrganization_title(String organization_title) {
        this.organization_title = organization_title;
    }

    public String getOrganization_subtitle() {
        return organization_subtitle;
    }

    public void setOrganization_subtitle(String organization_subtitle) {
        this.organization_subtitle = organization_subtitle;
    }

    public String getOrganization_logo() {
        return organization_logo;
    }

    public void setOrganization_logo(String organization_logo) {
        this.organization_logo = organization_logo;
    }

    /**
     * Public and declared among the methods; its position changes nothing, and it is reached both
     * directly and through the accessors below.
     */
    public List<PromotionCode> promotion_code;

    public List<PromotionCode> getPromotion_code() {
        return promotion_code;
    }

    public void setPromotion_code(List<PromotionCode> promotion_code) {
        this.promotion_code = promotion_code;
    }

    /**
     * Reads the field username. The accessor name uses a capital N, so tools that derive property
     * names from getters see userName, while name-based JSON binding uses username.
     */
    public String getUserName() {
        return username;
    }

    public void setUserName(String userName) {
        this.username = userName;
    }
}
