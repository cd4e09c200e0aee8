/*
 * Mutable record of one product in an ad, created only through ProductDataBuilder because the
 * constructor is private. The builder writes into a single instance it creates up front, and build
 * returns that same instance. Setter calls made after build therefore still change the returned
 * product, and every build call returns the same object. Media setters wrap non-empty URLs in
 * LinkInfo and skip empty or null ones without error.
 */
package com.ixtavio.mobad.template.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductData {
    public String productId;
    public String productName;
    public String productDesc;
    public String brandName;
    public String clickBnText;

    /**
     * Stays 0 unless setMaterialType is called; price, promotionPrice, discountRate and saleCount
     * also default to zero.
     */
    public int materialType = 0;
    /**
     * Starts as an empty list rather than null, so readers can iterate without a null check even
     * when no image was added.
     */
    public List<LinkInfo> imgList = new ArrayList<>();
    public LinkInfo videoUrl;
    public LinkInfo videoCoverUrl;
    public int price;
    public int promotionPrice;
    public double discountRate;
    public int saleCount;

    private ProductData() {
    }

    @Override
    public String toString() {
        // LinkInfo does not override toString, so imgList, videoUrl and videoCoverUrl print as
        // default object identities rather than their URLs. String fields and saleCount are
        // wrapped in single quotes.
        StringBuilder sb = new StringBuilder();
        sb.append("AdProductData");
        sb.append("{");
        sb.append(", productId='");
        sb.append(productId);
        sb.append('\'');
        sb.append(", productName='");
        sb.append(productName);
        sb.append('\'');
        sb.append(", productDesc='");
        sb.append(productDesc);
        sb.append('\'');
        sb.append(", brandName='");
        sb.append(brandName);
        sb.append('\'');
        sb.append(", clickBnText='");
        sb.append(clickBnText);
        sb.append('\'');
        sb.append(", productMaterialType=");
        sb.append(materialType);
        sb.append(", imgList=");
        sb.append(imgList);
        sb.append(", videoUrl=");
        sb.append(videoUrl);
        sb.append(", videoCoverUrl=");
        sb.append(videoCoverUrl);
        sb.append(", price=");
        sb.append(price);
        sb.append(", promotionPrice=");
        sb.append(promotionPrice);
        sb.append(", discountRate=");
        sb.append(discountRate);
        sb.append(", saleCount='");
        sb.append(saleCount);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }

    public static class ProductDataBuilder {

        private ProductData product = new ProductData();

        public ProductDataBuilder setProductId(String productId) {
            product.productId = productId;
            return this;
        }

        public ProductDataBuilder setProductName(String productName) {
            product.productName = productName;
            return this;
        }

        public ProductDataBuilder setProductDesc(String productDesc) {
            product.productDesc = productDesc;
            return this;
        }

        public ProductDataBuilder setBrandName(String brandName) {
            product.brandName = brandName;
            return this;
        }

        public ProductDataBuilder setClickBnText(String clickBnText) {
            product.clickBnText = clickBnText;
            return this;
        }

        public ProductDataBuilder setMaterialType(int materialType) {
            product.materialType = materialType;
            return this;
        }

        /**
         * Images are added in call order, and an empty or null image is dropped with no error. For
         * example, addImage("a.jpg", null) adds a LinkInfo whose subText is "", while
         * addImage("a.jpg", "b") stores "b" as subText.
         */
        public ProductDataBuilder addImage(String image, String appendUrl) {
            if (!TextUtils.isEmpty(image)) {
                LinkInfo info = TextUtils.isEmpty(appendUrl) ? new LinkInfo(image) : new LinkInfo(image, appendUrl);
                product.imgList.add(info);
            }
            return this;
        }

        public ProductDataBuilder addImage(String image) {
            return addImage(image, null);
        }

        /**
         * A later non-empty call replaces the stored video, but an empty or null video leaves the
         * earlier value in place instead of clearing it.
         */
        public ProductDataBuilder setVideo(String video, String appendUrl) {
            if (!TextUtils.isEmpty(video)) {
                product.videoUrl = TextUtils.isEmpty(appendUrl) ? new LinkInfo(video) : new LinkInfo(video, appendUrl);
            }
            return this;
        }

        public ProductDataBuilder setVideo(String video) {
            return setVideo(video, null);
        }

        /**
         * Follows the same replace-or-keep rule as setVideo.
         */
        public ProductDataBuilder setVideoCover(String videoCover, String appendUrl) {
            if (!TextUtils.isEmpty(videoCover)) {
                product.videoCoverUrl = TextUtils.isEmpty(appendUrl) ? new LinkInfo(videoCover) : new LinkInfo(videoCover, appendUrl);
            }
            return this;
        }

        public ProductDataBuilder setVideoCover(String videoCover) {
            return setVideoCover(videoCover, null);
        }

        public ProductDataBuilder setPrice(int price) {
            product.price = price;
            return this;
        }

        public ProductDataBuilder setPromotionPrice(int promotionPrice) {
            product.promotionPrice = promotionPrice;
            return this;
        }

        public ProductDataBuilder setDiscountRate(double discountRate) {
            product.discountRate = discountRate;
            return this;
        }

        public ProductDataBuilder setSaleCount(int saleCount) {
            product.saleCount = saleCount;
            return this;
        }

        /**
         * Returns the builder's live instance, not a copy, so one builder should not be reused for
         * a second product.
         */
        public ProductData build() {
            return product;
        }
    }
}
