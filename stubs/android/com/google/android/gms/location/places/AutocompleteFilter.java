/*
 * Stand-in for the Play-services Places SDK's AutocompleteFilter (play-services-places is not
 * served here): limits predictions to one country.
 */
package com.google.android.gms.location.places;

public final class AutocompleteFilter {

    /** ISO 3166-1 alpha-2 code, or null for every country. */
    final String country;

    private AutocompleteFilter(String country) {
        this.country = country;
    }

    public static final class Builder {
        private String country;

        public Builder setCountry(String country) {
            this.country = country;
            return this;
        }

        public AutocompleteFilter build() {
            return new AutocompleteFilter(country);
        }
    }
}
