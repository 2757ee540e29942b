package com.shhzsh.master.model;

/**
 * One item of a home reply's "bannerList"; no code reads a field of it, so it holds none.
 */
public class BannerItemDataModel {
}
