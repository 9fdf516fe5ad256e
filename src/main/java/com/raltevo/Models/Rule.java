/*
 * Describes one rule shown with a title, an on/off flag and one image resource id for each state,
 * plus an int ruleType. The constants at the end give the codes for ruleType. RuleType is a
 * source-retained annotation with no members, so it carries nothing at run time.
 */
package com.raltevo.Models;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Rule {

    private String ruleTitle;
    private boolean enable;
    /**
     * The image ids are boxed Integers, so either may be null. This class does not choose between
     * them by enable; that is left to callers.
     */
    private Integer enableImageResId;
    private Integer disableImageResId;
    private int ruleType;


    /**
     * Stores every argument as given without checking it, so ruleType may be any int, and title or
     * image ids may be null.
     */
    public Rule(String ruleTitle, boolean enable, Integer enableImageResId, Integer disableImageResId, int ruleType) {
        this.ruleTitle = ruleTitle;
        this.enable = enable;
        this.enableImageResId = enableImageResId;
        this.disableImageResId = disableImageResId;
        this.ruleType = ruleType;
    }

    /**
     * Leaves the title and both image ids null, enable false and ruleType 0, which equals MUSIC.
     */
    public Rule(){

    }

    public String getRuleTitle() {
        return ruleTitle;
    }

    public void setRuleTitle(String ruleTitle) {
        this.ruleTitle = ruleTitle;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public Integer getEnableImageResId() {
        return enableImageResId;
    }

    public void setEnableImageResId(Integer enableImageResId) {
        this.enableImageResId = enableImageResId;
    }

    public Integer getDisableImageResId() {
        return disableImageResId;
    }

    public void setDisableImageResId(Integer disableImageResId) {
        this.disableImageResId = disableImageResId;
    }

    public int getRuleType() {
        return ruleType;
    }

    public void setRuleType(int ruleType) {
        this.ruleType = ruleType;
    }

    /**
     * SOURCE retention drops this annotation from class files. With no members or value list, it
     * does not by itself restrict which ints are passed.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RuleType{}

    /**
     * MUSIC through SMOKING are 0 to 3. Neither the constructor nor setRuleType restricts ruleType
     * to these values.
     */
    public static final int MUSIC = 0;
    public static final int AIR_CONDITIONER = 1;
    public static final int WOMEN_ONLY = 2;
    public static final int SMOKING = 3;
}
