/*
 * Part of the stand-in for the Play-services Places SDK (play-services-places is not served here;
 * Google's place server can't be had): the places its search knows. Real places, coordinates
 * rounded. Address: street or district, city, province, country (SearchFragment takes the third
 * part from the end as the city).
 */
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Only these 21 rows can be found, so a query for any other place gives no predictions, unlike the
 * real Places service. The rows become Place objects once, when the class loads, and are kept in
 * an unmodifiable list.
 */
final class PlacesData {

    private static final String[][] TABLE = {
            // id, name, address, latitude, longitude, country
            {"ir-thr-azadi-tower", "برج آزادی", "میدان آزادی, تهران, استان تهران, ایران", "35.6997", "51.3380", "IR"},
            {"ir-thr-milad-tower", "برج میلاد", "بزرگراه شهید همت, تهران, استان تهران, ایران", "35.7448", "51.3753", "IR"},
            {"ir-thr-university", "دانشگاه تهران", "خیابان انقلاب اسلامی, تهران, استان تهران, ایران", "35.7036", "51.3958", "IR"},
            {"ir-thr-tajrish", "میدان تجریش", "خیابان شریعتی, تهران, استان تهران, ایران", "35.8040", "51.4337", "IR"},
            {"ir-thr-south-terminal", "پایانه جنوب", "خیابان شوش, تهران, استان تهران, ایران", "35.6455", "51.4166", "IR"},
            {"ir-thr-ika-airport", "فرودگاه بین‌المللی امام خمینی", "آزادراه تهران - قم, تهران, استان تهران, ایران", "35.4161", "51.1522", "IR"},
            {"ir-krj-kharazmi", "دانشگاه خوارزمی", "حصارک, کرج, استان البرز, ایران", "35.8030", "50.9790", "IR"},
            {"ir-krj-morvarid", "کاخ مروارید", "مهرشهر, کرج, استان البرز, ایران", "35.8151", "50.8906", "IR"},
            {"ir-isf-naqsh-jahan", "میدان نقش جهان", "خیابان سپه, اصفهان, استان اصفهان, ایران", "32.6575", "51.6777", "IR"},
            {"ir-isf-si-o-se-pol", "سی‌وسه‌پل", "خیابان چهارباغ, اصفهان, استان اصفهان, ایران", "32.6444", "51.6671", "IR"},
            {"ir-shz-hafezieh", "آرامگاه حافظ", "بلوار گلستان, شیراز, استان فارس, ایران", "29.6258", "52.5583", "IR"},
            {"ir-shz-quran-gate", "دروازه قرآن", "تنگ الله‌اکبر, شیراز, استان فارس, ایران", "29.6377", "52.5651", "IR"},
            {"ir-mhd-haram", "حرم امام رضا", "خیابان امام رضا, مشهد, استان خراسان رضوی, ایران", "36.2880", "59.6157", "IR"},
            {"ir-mhd-airport", "فرودگاه بین‌المللی شهید هاشمی‌نژاد", "بلوار فرودگاه, مشهد, استان خراسان رضوی, ایران", "36.2352", "59.6410", "IR"},
            {"ir-tbz-el-goli", "ائل‌گلی", "بلوار ائل‌گلی, تبریز, استان آذربایجان شرقی, ایران", "38.0253", "46.3615", "IR"},
            {"ir-tbz-bazaar", "بازار تبریز", "خیابان جمهوری اسلامی, تبریز, استان آذربایجان شرقی, ایران", "38.0808", "46.2925", "IR"},
            {"ir-qom-masumeh", "حرم حضرت معصومه", "میدان آستانه, قم, استان قم, ایران", "34.6416", "50.8786", "IR"},
            {"ir-qom-jamkaran", "مسجد جمکران", "بلوار جمکران, قم, استان قم, ایران", "34.5836", "50.9589", "IR"},
            {"ir-rst-shahrdari", "میدان شهرداری", "خیابان علم‌الهدی, رشت, استان گیلان, ایران", "37.2789", "49.5838", "IR"},
            {"ir-rst-bazaar", "بازار بزرگ رشت", "خیابان شریعتی, رشت, استان گیلان, ایران", "37.2762", "49.5871", "IR"},
            {"ae-dxb-burj-khalifa", "برج خلیفه", "بلوار شیخ محمد بن راشد, دبی, دبی, امارات متحده عربی", "25.1972", "55.2744", "AE"},
    };

    static final List<Place> PLACES;

    static {
        List<Place> places = new ArrayList<>();
        for (String[] row : TABLE) {
            places.add(new Place(row[0], row[1], row[2],
                    new LatLng(Double.parseDouble(row[3]), Double.parseDouble(row[4])), row[5]));
        }
        PLACES = Collections.unmodifiableList(places);
    }

    /** Lower case, Arabic yeh and kaf as the Persian letters, zero-width non-joiner as a space. */
    static String normalize(String text) {
        return text.toLowerCase(Locale.ROOT).replace('\u064A', '\u06CC').replace('\u0643', '\u06A9').replace('\u200C', ' ');
    }

    private PlacesData() {
    }
}
