// Stand-in for the network kit's Room type converter of the stat database: a day is stored as "yyyy-MM-dd" text.
package converter;

import androidx.room.TypeConverter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StatConverters {

    @TypeConverter
    public Date stringToDate(String value) {
        if (value == null) {
            return null;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(value);
        } catch (ParseException e) {
            return null;
        }
    }

}
