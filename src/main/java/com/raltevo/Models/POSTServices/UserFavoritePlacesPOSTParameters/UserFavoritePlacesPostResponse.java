package com.raltevo.Models.POSTServices.UserFavoritePlacesPOSTParameters;

/**
 * Reply of POST and PATCH favorite-address (the saved place); nothing reads it.
 */
public class UserFavoritePlacesPostResponse {
}
