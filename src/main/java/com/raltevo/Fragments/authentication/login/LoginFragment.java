/*
 * Declares an empty class with no members.
 */
package com.raltevo.Fragments.authentication.login;

public class LoginFragment {}
