/*
 * Checks that ItemsPKDto equality and hashCode depend on both the string and the number it is
 * built from, that a null string equals only another null, and that null or another type is never
 * equal.
 */
package vng.zingme.payment.model.db.dto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import org.junit.jupiter.api.Test;

class ItemsPKDtoTest {

    @Test
    void keysAreEqualByItemIdAndInvoiceNo() {
        ItemsPKDto key = new ItemsPKDto("i1", 7);
        assertEquals(key, new ItemsPKDto("i1", 7));
        assertEquals(key.hashCode(), new ItemsPKDto("i1", 7).hashCode());
        assertEquals(new ItemsPKDto(null, 7), new ItemsPKDto(null, 7));
        assertNotEquals(key, new ItemsPKDto("i2", 7));
        assertNotEquals(key, new ItemsPKDto("i1", 8));
        assertNotEquals(key, new ItemsPKDto(null, 7));
        assertNotEquals(new ItemsPKDto(null, 7), key);
        assertNotEquals(key, null);
        assertNotEquals(key, "i1");
    }

}
