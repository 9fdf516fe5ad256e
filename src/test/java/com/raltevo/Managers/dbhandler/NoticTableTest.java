/*
 * Checks the app's notice table: create stores a JSON string under its id and refuses a repeated
 * id, getAll returns the strings in the order they were stored, and delete removes by id.
 */
package com.raltevo.Managers.dbhandler;

import com.raltevo.RSApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NoticTableTest {

    @Test
    public void storesNoticesOnceByIdInArrivalOrderAndDeletesById() {
        NoticTable table = RSApplication.getInstance().getDbHandler().getNoticeTable();
        assertTrue(table.create("{\"id\":\"7\"}", "7"));
        assertTrue(table.create("{\"id\":\"3\"}", "3"));
        // A repeated id returns false and leaves the first string in place.
        assertFalse(table.create("{\"id\":\"7\",\"again\":true}", "7"));
        assertEquals(Arrays.asList("{\"id\":\"7\"}", "{\"id\":\"3\"}"), table.getAll());

        assertTrue(table.delete("7"));
        // Deleting an id that is no longer there returns false.
        assertFalse(table.delete("7"));
        assertEquals(Arrays.asList("{\"id\":\"3\"}"), table.getAll());
    }
}
