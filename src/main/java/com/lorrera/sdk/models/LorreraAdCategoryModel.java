package com.lorrera.sdk.models;

/** Content category a host passes with its ad requests (sent as cate1..cate4); empty fields are left out. */
public class LorreraAdCategoryModel {
    public String mcCode = "";
    public String categoryFirst = "";
    public String categorySecond = "";
    public String categoryThird = "";

    public LorreraAdCategoryModel() {
    }

    public LorreraAdCategoryModel(String mcCode, String categoryFirst, String categorySecond, String categoryThird) {
        this.mcCode = mcCode == null ? "" : mcCode;
        this.categoryFirst = categoryFirst == null ? "" : categoryFirst;
        this.categorySecond = categorySecond == null ? "" : categorySecond;
        this.categoryThird = categoryThird == null ? "" : categoryThird;
    }
}
