package com.briberex.business.listener;

import com.briberex.business.api.data.publish.ClothesAddSpecBean;

import java.util.ArrayList;

/**
 * Hands the size/colour specifications chosen in AddClothesSpecificationsFragment back to the
 * goods editor.
 */
public interface ChooseClothesParamsListener {

    void choosesClothesParams(ArrayList<ClothesAddSpecBean> clothesParams);
}
