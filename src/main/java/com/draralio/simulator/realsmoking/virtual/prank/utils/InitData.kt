/*
 * Builds a fresh copy of the picker screens' item lists on every call, mixing model objects with
 * AdsModel rows in one MutableList<Any>. Each ad row carries its own list position, an ad string
 * read from resources, and a flag read from AdsConfig when the list is built, so a flag changed
 * later only shows in lists built afterwards. The vape list holds each of five drawables twice,
 * first as TYPE_Fill and then as TYPE_NOT_Fill, with the colours shifted by two.
 */
package com.draralio.simulator.realsmoking.virtual.prank.utils

import com.draralio.simulator.realsmoking.virtual.prank.NMHApp
import com.draralio.simulator.realsmoking.virtual.prank.R
import com.draralio.simulator.realsmoking.virtual.prank.model.AdsModel
import com.draralio.simulator.realsmoking.virtual.prank.model.Background
import com.draralio.simulator.realsmoking.virtual.prank.model.Gun
import com.draralio.simulator.realsmoking.virtual.prank.model.Type
import com.draralio.simulator.realsmoking.virtual.prank.model.Vape

/**
 * The lists the screens pick from. Each call builds a new list. The gun and vape lists hold native
 * ad rows at positions 2 and 9, which the grids show full width, so stored positions count them.
 */
object InitData {

    /**
     * Backgrounds, which are also the characters: imageResId is the picture, fullImageResId the full
     * image shown once chosen.
     */
    fun getBackgrounds(): ArrayList<Background> = arrayListOf(
        Background(R.drawable.guns_1, R.drawable.mat),
        Background(R.drawable.guns_4, R.drawable.wood),
        Background(R.drawable.guns_5, R.drawable.paper),
        Background(R.drawable.guns_6, R.drawable.kungfu),
        Background(R.drawable.guns_7, R.drawable.mat),
        Background(R.drawable.guns_8, R.drawable.wood),
        Background(R.drawable.guns_9, R.drawable.paper),
        Background(R.drawable.guns_10, R.drawable.kungfu),
        Background(R.drawable.guns_11, R.drawable.mat),
        Background(R.drawable.guns_2, R.drawable.wood),
        Background(R.drawable.guns_3, R.drawable.paper)
    )

    /**
     * The backgrounds with one ad row at position 2.
     */
    fun getBackgroundList(): MutableList<Any> {
        // With 11 backgrounds the result has 12 entries. The background at index i of
        // getBackgrounds stays at i for i below 2 and moves to i + 1 from 2 on.
        val list: MutableList<Any> = ArrayList(getBackgrounds())
        list.add(2, adRow(2, R.string.native_item1, AdsConfig.nativeItem1Enabled))
        return list
    }

    /**
     * Each Gun passes the same drawable for both of its images.
     */
    fun getGuns(): MutableList<Any> = withAdRows(
        listOf(
            Gun("Green Gun", R.drawable.green_gun, R.drawable.green_gun),
            Gun("Blue Gun", R.drawable.blue_gun, R.drawable.blue_gun),
            Gun("Red Gun", R.drawable.red_gun, R.drawable.red_gun),
            Gun("Gold Gun", R.drawable.gold_gun, R.drawable.gold_gun),
            Gun("Silver Gun", R.drawable.silver_gun, R.drawable.silver_gun),
            Gun("Gold Silver Gun", R.drawable.gold_silver_gun, R.drawable.gold_silver_gun),
            Gun("Pink Gun", R.drawable.pink_gun, R.drawable.pink_gun),
            Gun("Pink Blue Gun", R.drawable.pink_blue_gun, R.drawable.pink_blue_gun),
            Gun("Blue Gold Gun", R.drawable.blue_gold_gun, R.drawable.blue_gold_gun),
            Gun("Red Silver Gun", R.drawable.red_silver_gun, R.drawable.red_silver_gun)
        )
    )

    /**
     * puffCount is the vape's picture, batteryLevel its battery picture and liquidLevel the colour
     * of its e-juice.
     */
    fun getVapeList(): MutableList<Any> = withAdRows(
        listOf(
            Vape(R.drawable.vape_1, R.drawable.vape_battery, R.color.liquid_1, Type.TYPE_Fill),
            Vape(R.drawable.vape_2, R.drawable.vape_battery, R.color.liquid_2, Type.TYPE_Fill),
            Vape(R.drawable.vape_3, R.drawable.vape_battery, R.color.liquid_3, Type.TYPE_Fill),
            Vape(R.drawable.vape_4, R.drawable.vape_battery, R.color.liquid_4, Type.TYPE_Fill),
            Vape(R.drawable.vape_5, R.drawable.vape_battery, R.color.liquid_5, Type.TYPE_Fill),
            Vape(R.drawable.vape_1, R.drawable.vape_battery, R.color.liquid_3, Type.TYPE_NOT_Fill),
            Vape(R.drawable.vape_2, R.drawable.vape_battery, R.color.liquid_4, Type.TYPE_NOT_Fill),
            Vape(R.drawable.vape_3, R.drawable.vape_battery, R.color.liquid_5, Type.TYPE_NOT_Fill),
            Vape(R.drawable.vape_4, R.drawable.vape_battery, R.color.liquid_1, Type.TYPE_NOT_Fill),
            Vape(R.drawable.vape_5, R.drawable.vape_battery, R.color.liquid_2, Type.TYPE_NOT_Fill)
        )
    )

    /**
     * Inserts at 2 and then at 9 of the grown list. For ten items i0..i9, the first insert moves
     * i2 to index 3, and the second lands before i8. The result is i0 i1 ad i2–i7 ad i8 i9: twelve
     * rows with ads at final indexes 2 and 9, which match the positions stored in the rows.
     * Swapping the two inserts would push the second ad to 10. The second insert needs at least 8
     * items, or it throws IndexOutOfBoundsException.
     */
    private fun withAdRows(items: List<Any>): MutableList<Any> {
        val list: MutableList<Any> = ArrayList(items)
        list.add(2, adRow(2, R.string.native_item1, AdsConfig.nativeItem1Enabled))
        list.add(9, adRow(9, R.string.native_item2, AdsConfig.nativeItem2Enabled))
        return list
    }

    /**
     * Reads the string through NMHApp.ctx, so that context must be set before any list is built.
     * isRemote is captured when the row is made.
     */
    private fun adRow(position: Int, adId: Int, isRemote: Boolean) =
        AdsModel(position, null, NMHApp.ctx.getString(adId), false, isRemote)
}
