/*
 * Data access for stored records: insert, lookup, value update and deletion by id.
 */
package o;

import java.util.List;

public interface RecordDao {
    void deleteByIds(List<String> ids);

    void updateValue(String id, String value);

    void deleteById(String id);

    long insert(StoredRecord record);

    StoredRecord getById(String id);
}
