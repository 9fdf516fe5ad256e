package com.raltevo.Models.GETServices.RideInfo;

/**
 * HAL link {"href"} of RideInfo.Links; nothing reads its href.
 */
public class Self {
}
