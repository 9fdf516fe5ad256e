package com.raltevo.Models.GETServices.UserAddedPlacesInfo;

/**
 * HAL link {"href"}; nothing reads its href.
 */
public class Self_ {
}
