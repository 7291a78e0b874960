package ua;

/**
 * Reply of the licence check (network.CheckService): the item the purchase code was bought for,
 * the licence value and the licence type. HomeFragment2 accepts the licence only when the item id
 * is the app's own.
 */
public class CheckResponse {

    private Item item;

    private String value;

    private String type;

    public CheckResponse() {
    }

    /** Never null: a reply without an item has item id 0, which matches no app. */
    public Item getItem() {
        return item != null ? item : new Item();
    }

    public String getValue() {
        return value;
    }

    public String getType() {
        return type;
    }

    /** The item a purchase code belongs to. */
    public static class Item {

        private int id;

        public Item() {
        }

        public int getId() {
            return id;
        }
    }
}
