package com.raltevo.Models.GETServices.PassengersList;

/**
 * HAL link {"href"}; nothing reads its href.
 */
public class Self_ {
}
