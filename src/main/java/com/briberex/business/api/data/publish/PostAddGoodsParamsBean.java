/*
 * Holds the request body for publishing one goods item. Each setter only stores its value, and
 * Gson reads the private fields by reflection, so under its default naming each field name,
 * snake_case included, is a JSON key. The common fields come first. The nested types carry the
 * industry part, and the caller decides which of them to fill.
 */
package com.briberex.business.api.data.publish;

import java.util.List;

/**
 * Body of /mch/goods/info/publish (Gson.toJson): the common goods fields plus the part of the
 * shop's industry: clothing + specs (clothes), list + rule (food) or hotel.
 */
public class PostAddGoodsParamsBean {
    private String name;
    private String thumbnail;
    /**
     * The list setters keep the caller's list reference, not a copy, so items added to that list
     * before serialisation still end up in the body.
     */
    private List<String> video;
    private List<String> images;
    private List<String> details;
    /**
     * The prices and the discount are strings: they go out exactly as the caller typed them, since
     * nothing here parses, checks or rounds them.
     */
    private String market_price;
    private String price;
    private String discount;
    private PostClothesParamsBean clothing;
    /**
     * There is one entry per size/colour pair, so two sizes with three colours each give six
     * ClothesSpecsBean entries.
     */
    private List<ClothesSpecsBean> specs;
    private List<FoodsPackage> list;
    private RulesBean rule;
    private PostHotelParamsBean hotel;

    public void setName(String name) {
        this.name = name;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setVideo(List<String> video) {
        this.video = video;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setDetails(List<String> details) {
        this.details = details;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setClothing(PostClothesParamsBean clothing) {
        this.clothing = clothing;
    }

    public void setSpecs(List<ClothesSpecsBean> specs) {
        this.specs = specs;
    }

    public void setList(List<FoodsPackage> list) {
        this.list = list;
    }

    public void setRule(RulesBean rule) {
        this.rule = rule;
    }

    public void setHotel(PostHotelParamsBean hotel) {
        this.hotel = hotel;
    }

    /**
     * One size/colour combination with its picture, price and stock.
     */
    public static class ClothesSpecsBean {
        /**
         * The size and colour values together name the combination. Price and stock are strings,
         * so an empty stock is sent as "" and not as 0.
         */
        private String spec_size_val;
        private String spec_color_val;
        private String image;
        private String price;
        private String stock;

        public void setSpec_size_val(String spec_size_val) {
            this.spec_size_val = spec_size_val;
        }

        public void setSpec_color_val(String spec_color_val) {
            this.spec_color_val = spec_color_val;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }
    }

    /**
     * One dish of a food package; also the row model of the package editor.
     */
    public static class FoodsPackage {
        /**
         * Unlike the other nested types it has getters as well as setters, so the same row objects
         * can be read back and edited before being put into the list.
         */
        private String name;
        /**
         * num and price are plain strings; nothing here checks that they parse as numbers.
         */
        private String num;
        private String price;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    /**
     * Usage rules of a food package.
     */
    public static class RulesBean {
        /**
         * The validity period and the usage time are kept as strings in whatever format the caller
         * sets; nothing here parses or orders them, so a start later than its end is not caught.
         */
        private String valid_start;
        private String valid_end;
        private String use_start;
        private String use_end;
        private String book_info;
        private String groups;
        private String peoples;
        private String others;
        private String tips;

        public void setValid_start(String valid_start) {
            this.valid_start = valid_start;
        }

        public void setValid_end(String valid_end) {
            this.valid_end = valid_end;
        }

        public void setUse_start(String use_start) {
            this.use_start = use_start;
        }

        public void setUse_end(String use_end) {
            this.use_end = use_end;
        }

        public void setBook_info(String book_info) {
            this.book_info = book_info;
        }

        public void setGroups(String groups) {
            this.groups = groups;
        }

        public void setPeoples(String peoples) {
            this.peoples = peoples;
        }

        public void setOthers(String others) {
            this.others = others;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }
    }
}
