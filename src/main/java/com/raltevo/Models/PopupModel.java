package com.raltevo.Models;

/**
 * An item of a popup menu, passed to OnPopupItemClickListener. No caller reads a member.
 */
public class PopupModel {
}
