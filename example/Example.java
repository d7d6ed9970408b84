/*
 * Runs a small demo of the library. A PageInfo for page 3 at limit 10 prints its offset and limit,
 * and then its page count once 45 records are set. Two User beans are then turned into maps, each
 * with an added formatted date key.
 */
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import com.melvavio.base.common.api.model.PageInfo;
import com.melvavio.base.common.converter.ConverterCallback;
import com.melvavio.base.common.converter.DatetimeConverterCallback;
import com.melvavio.base.common.converter.ListResultConverter;

/**
 * Pages, counts and converts a small list with the library.
 */
public class Example {

    public static class User {
        private final String name;
        private final Date created;

        public User(String name, Date created) {
            this.name = name;
            this.created = created;
        }

        public String getName() {
            return name;
        }

        public Date getCreated() {
            return created;
        }
    }

    public static void main(String[] args) {
        PageInfo<User> page = new PageInfo<>(10, 3);
        System.out.println("page 3 at limit 10: offset " + page.getOffset() + ", limit " + page.getLimit());
        // Setting the total lets the page count be derived; as PageInfoTest checks, 45 records at
        // limit 10 round up to 5 pages.
        page.setTotalRecord(45);
        System.out.println("45 records: totalPage " + page.getTotalPage());

        List<Object> users = Arrays.asList(new User("ann", new Date()), new User("bob", new Date(0)));
        // User has no updated property, so, as ListResultConverterTest shows for missing fields,
        // the second callback adds no updatedText key; created gains a createdText key in
        // yyyy-MM-dd form.
        List<Map<String, Object>> maps = ListResultConverter.converter(users, new ConverterCallback[] {
                new DatetimeConverterCallback("created", "createdText", "{\"pattern\":\"yyyy-MM-dd\"}"),
                new DatetimeConverterCallback("updated", "updatedText", null)});
        for (Map<String, Object> map : maps) {
            System.out.println(map);
        }
    }
}
