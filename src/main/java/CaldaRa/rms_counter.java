/*
 * Stores string values by key in a MIDP record store named by rsName. Each key has one record,
 * written as the key between '#' marks followed by the value. Get scans every record and returns
 * the text after the matching marker. Set rewrites matching records in place and falls back to Add
 * when none match, and Add appends a new record. Each method opens the store, creating it if
 * absent, and closes it before returning, so the static rs only holds a handle during one call.
 */
package CaldaRa;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class rms_counter
    {
        static String rsName = "counter";
        private static RecordStore rs;
        
        
        private rms_counter()
        {
        }
            
        /**
         * Returns "" when no record matches and null when the store throws. Example: with a record
         * "#score#42", Get("score") finds "#score#" and returns "42".
         */
        public static String Get(String param)
        {
            String tmpParam = null;
            String tmpVal = null;
            byte[] dataRecord = null;
            String valueRecord = "";
            
            try 
            {   
                rs = RecordStore.openRecordStore(rsName, true );
                // RecordStore ids start at 1, so the loop runs from 1 through getNumRecords
                // inclusive.
                for (int i=1;i<=rs.getNumRecords();i++)
                {
                    tmpParam = "#" + param + "#"; 
                    dataRecord = rs.getRecord(i);
                    tmpVal = new String(dataRecord);
                    // A later match overwrites an earlier one, so the last record holding the
                    // marker decides the result.
                    if (tmpVal.indexOf(tmpParam) > -1)
                    valueRecord = tmpVal.substring(tmpVal.indexOf(tmpParam)+tmpParam.length());
                }
                rs.closeRecordStore();
                return valueRecord;
            }
            catch (RecordStoreException ex) 
            {
                return null;
            }
        }
 
        /**
         * Returns "" on success and the exception message on failure. Every matching record is
         * overwritten, not just the first, and valueRecord stays "" unless some record matched.
         */
        public static String Set(String param, String val)
        {
            String tmpParam = null;
            String tmpVal = null;
            byte[] dataRecord = null;
            String valueRecord = "";
            
            try 
            {   
                rs = RecordStore.openRecordStore(rsName, true );
                for (int i=1;i<=rs.getNumRecords();i++)
                {
                    tmpParam = "#" + param + "#"; 
                    dataRecord = rs.getRecord(i);
                    tmpVal = new String(dataRecord);
                    if (tmpVal.indexOf(tmpParam) > -1)
                    {
                        valueRecord = "#" + param + "#" + val;
                        rs.setRecord(i, valueRecord.getBytes(), 0, valueRecord.getBytes().length);
                    }
                }
                rs.closeRecordStore(); 
                // Add opens the store itself, so it is called only after this method has closed
                // its own handle.
                if (valueRecord == "") Add(param, val);
                return "";
            }
            catch (RecordStoreException ex) 
            {
                return ex.getMessage();
            }
        }
        

        /**
         * Appends without looking for an existing key, so calling it directly with a stored key
         * leaves two records, and Get then returns the later one.
         */
        public static String Add(String param, String val)
        {
            try
            {
                rs = RecordStore.openRecordStore(rsName, true );
          
                val = "#" + param + "#" + val;
                rs.addRecord(val.getBytes(), 0, (val.getBytes()).length); 
                rs.closeRecordStore();
                return "";
            }
            catch (RecordStoreException ex) 
            {
                 return ex.getMessage();
            }
        }
    }
