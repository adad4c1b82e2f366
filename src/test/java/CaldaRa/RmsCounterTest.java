/*
 * A fresh emulator is started, and Phone.start asks for an in-memory record store, so the
 * "counter" store begins empty. Get returns "" for an unknown key. Set writes a key's value,
 * overwriting it in place if the key exists. Add always appends a new record, and Get then returns
 * the newest value.
 */
package CaldaRa;

import static org.junit.Assert.assertEquals;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

public class RmsCounterTest
{
    @Test
    public void setGetOverwriteAndAdd() throws Exception
    {
        Phone.start();
        assertEquals("", rms_counter.Get("level"));
        assertEquals("", rms_counter.Set("level", "3"));
        assertEquals("", rms_counter.Set("lev", "7"));
        assertEquals("3", rms_counter.Get("level"));
        assertEquals("7", rms_counter.Get("lev"));

        rms_counter.Set("level", "4");
        assertEquals("4", rms_counter.Get("level"));
        // The keys "level" and "lev" are kept apart, and overwriting adds no record.
        assertEquals(2, records());

        assertEquals("", rms_counter.Add("level", "5"));
        assertEquals(3, records());
        assertEquals("5", rms_counter.Get("level"));
    }

    static int records() throws Exception
    {
        // Creating the store if it is missing lets the count work even on an empty store.
        RecordStore rs = RecordStore.openRecordStore("counter", true);
        int n = rs.getNumRecords();
        rs.closeRecordStore();
        return n;
    }
}
