/*
 * Checks whether a millisecond timestamp given as text falls strictly between two times. The range
 * is stored as two "yyyy-MM-dd HH:mm:ss" values joined by "TO", and getType returns the type given
 * to the constructor.
 */
package o;

import java.util.Date;

public class DateRange implements ValueCondition {

    private String range;
    private String name;

    public DateRange(String type, String range){
        this.range = range;
        this.name = type;
    }

    @Override
    public String getType() {
        return name;
    }

    @Override
    public boolean matches(String param) {
        if(param == null)
            return false;

        if(param.trim().isEmpty())
            return false;

        boolean ret = false;
        try{
            String[] time = this.range.split("TO");
            long paramDate = Long.parseLong(param);

            Date date = DateParser.toDate(DateParser.parse(time[0], "yyyy-MM-dd HH:mm:ss") );
            long startDate = date.getTime();

            date = DateParser.toDate(DateParser.parse(time[1], "yyyy-MM-dd HH:mm:ss"));
            // The end is moved by Table.offsetDate with 1 before the comparison. A range without
            // "TO", or text that fails to parse, ends in the catch and yields false.
            date = Table.offsetDate(date, 1);

            long endDate = date.getTime();

            // Both bounds are exclusive, so a timestamp equal to the start does not match.
            if(startDate < paramDate && endDate > paramDate)
                ret = true;
        }catch (Exception e){

        }
        return ret;
    }
}
