/*
 * Checks PageInfo against a real MyBatis query and checks its page-count arithmetic. The first
 * test fills an in-memory H2 table with ids 1 to 45 and builds a MyBatis configuration by hand
 * over the same database. It passes PageInfo objects where the mapper expects RowBounds, so their
 * offset and limit decide which rows come back. The second test checks that the page count rounds
 * up.
 */
package com.melvavio.base.common.api.model;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;
import java.util.List;

import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.datasource.unpooled.UnpooledDataSource;
import org.apache.ibatis.mapping.Environment;
import org.apache.ibatis.session.Configuration;
import org.apache.ibatis.session.RowBounds;
import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactoryBuilder;
import org.apache.ibatis.transaction.jdbc.JdbcTransactionFactory;
import org.junit.Test;

public class PageInfoTest {

    /**
     * DB_CLOSE_DELAY=-1 keeps the in-memory database alive after the JDBC connection that creates
     * the table closes, so the connections MyBatis opens later still see it.
     */
    private static final String URL = "jdbc:h2:mem:paging;DB_CLOSE_DELAY=-1";

    public interface ItemMapper {
        /**
         * ORDER BY fixes the row order, so each offset lands on known ids.
         */
        @Select("SELECT id FROM item ORDER BY id")
        List<Integer> ids(RowBounds rowBounds);
    }

    @Test
    public void pagesMyBatisSelect() throws Exception {
        try (Connection connection = DriverManager.getConnection(URL)) {
            connection.createStatement().execute("CREATE TABLE item AS SELECT X AS id FROM SYSTEM_RANGE(1, 45)");
        }
        Configuration configuration = new Configuration(new Environment("test", new JdbcTransactionFactory(),
                new UnpooledDataSource("org.h2.Driver", URL, null, null)));
        configuration.addMapper(ItemMapper.class);
        // Page 5 at limit 10 starts at offset 40, so only ids 41 to 45 remain.
        PageInfo<Integer> lastPage = new PageInfo<>();
        lastPage.setCurrent(5);
        lastPage.setLimit(10);
        try (SqlSession session = new SqlSessionFactoryBuilder().build(configuration).openSession()) {
            ItemMapper mapper = session.getMapper(ItemMapper.class);
            assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10), mapper.ids(new PageInfo<>(10, 1)));
            assertEquals(Arrays.asList(21, 22, 23, 24, 25, 26, 27, 28, 29, 30), mapper.ids(new PageInfo<>(10, 3)));
            assertEquals(Arrays.asList(41, 42, 43, 44, 45), mapper.ids(lastPage));
        }
    }

    @Test
    public void totalPageRoundsUp() {
        PageInfo<Object> pageInfo = new PageInfo<>(10);
        pageInfo.setTotalRecord(45);
        // 45 records at 10 per page give 4.5, which rounds up to 5; 40 records divide exactly into
        // 4.
        assertEquals(Integer.valueOf(5), pageInfo.getTotalPage());
        pageInfo.setTotalRecord(40);
        assertEquals(Integer.valueOf(4), pageInfo.getTotalPage());
    }
}
