package com.briberex.business.api.data.publish;

import java.io.Serializable;

/**
 * One goods item of the goods centre, a category or an ad. Serializable: lists of it travel in
 * Intent extras ("chooseGoods"). A bean made with new GoodsBean() (pid null) is the "add" cell of the lists.
 */
public class GoodsBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String pid;
    private String name;
    private String price;
    private String image;

    public String getPid() {
        return pid;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getImage() {
        return image;
    }
}
