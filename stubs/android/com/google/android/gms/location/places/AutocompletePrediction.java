/*
 * Stand-in for the Play-services Places SDK's AutocompletePrediction (play-services-places is not
 * served here): a place that matched the typed text.
 */
package com.google.android.gms.location.places;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

public final class AutocompletePrediction {

    private final Place place;
    private final String query;

    AutocompletePrediction(Place place, String query) {
        this.place = place;
        this.query = query;
    }

    public String getPlaceId() {
        return place.id;
    }

    /** The place's name, with the typed text marked by matchStyle. */
    public CharSequence getPrimaryText(CharacterStyle matchStyle) {
        return mark(place.name, matchStyle);
    }

    /** "name, address", e.g. "برج آزادی, میدان آزادی, تهران, استان تهران, ایران". */
    public CharSequence getFullText(CharacterStyle matchStyle) {
        return mark(place.name + ", " + place.address, matchStyle);
    }

    private CharSequence mark(String text, CharacterStyle matchStyle) {
        SpannableString spannable = new SpannableString(text);
        int start = PlacesData.normalize(text).indexOf(PlacesData.normalize(query));
        if (matchStyle != null && start >= 0) {
            spannable.setSpan(CharacterStyle.wrap(matchStyle), start, start + query.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
