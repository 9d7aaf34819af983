/*
 * One Robolectric test that drives the OrderDao singleton through save, merge, update and delete
 * against a database built on the test application, checking rows by their tag. The cartRow
 * mapping shows which PhotoSettings fields the store uses: tag for the item id, position for the
 * count, title for the game.
 */
package com.solbedor.coupon;

import static org.junit.Assert.assertEquals;

import com.solbedor.media.PhotoSettings;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The cart's store: rows saved, merged by item, counted, updated and deleted in the DbHelper database. */
@RunWith(RobolectricTestRunner.class)
public class OrderDaoTest {

    /**
     * Tag is the item id and position the count; the assertions read these back.
     */
    private static PhotoSettings cartRow(String itemId, int count) {
        PhotoSettings row = new PhotoSettings();
        row.setTag(itemId);
        row.setTitle("game-" + itemId);
        row.setUrl("Goods " + itemId);
        row.setPath("http://cdn/" + itemId + ".png");
        row.setPosition(count);
        row.setCount(100);
        row.setRank(0);
        row.setSortOrder(1);
        row.setLevel(5);
        return row;
    }

    @Test
    public void savesMergesUpdatesAndDeletesCartRows() {
        // Must run before the store is used, so the store has a context for its database.
        DbHelper.setAppContext(RuntimeEnvironment.getApplication());
        OrderDao dao = OrderDao.getInstance();
        // The store is a singleton whose rows can survive earlier tests, so it is emptied first.
        dao.deleteOrders(dao.getOrders());

        dao.saveOrder(cartRow("i1", 2));
        dao.saveOrder(cartRow("i2", 5));
        // A second save of i1 merges into its row: counts 2 and 3 give 5, and the row count stays
        // at 2.
        dao.saveOrder(cartRow("i1", 3));
        assertEquals(2, dao.getOrderCount());

        dao.updateCount(10, "i2");
        // Changes i2's title and rank only; i1 keeps its values.
        dao.updateOrderStatus("i2", "game-9", 1);
        for (PhotoSettings row : dao.getOrders()) {
            if ("i1".equals(row.getTag())) {
                assertEquals(5, row.getPosition());
                assertEquals("Goods i1", row.getUrl());
                assertEquals(5, row.getLevel());
            } else {
                assertEquals(10, row.getPosition());
                assertEquals("game-9", row.getTitle());
                assertEquals(1, row.getRank());
            }
        }

        // A fresh row with count 0 still removes i1, so deletion matches by tag rather than by
        // count.
        List<PhotoSettings> paid = Collections.singletonList(cartRow("i1", 0));
        dao.deleteOrders(paid);
        assertEquals(1, dao.getOrderCount());
        assertEquals("i2", dao.getOrders().get(0).getTag());
    }
}
