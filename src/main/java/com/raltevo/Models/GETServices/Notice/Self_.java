package com.raltevo.Models.GETServices.Notice;

/**
 * HAL link {"href"}; nothing reads its href.
 */
public class Self_ {
}
