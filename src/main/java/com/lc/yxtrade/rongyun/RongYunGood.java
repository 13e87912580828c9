package com.lc.yxtrade.rongyun;

/**
 * The goods sent as a card in the chat with a store.
 */
public class RongYunGood {
    private String id;
    private String title;
    private String pic;
    private String money;

    public RongYunGood(String id, String title, String pic, String money) {
        this.id = id;
        this.title = title;
        this.pic = pic;
        this.money = money;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public String getMoney() {
        return money;
    }
}
