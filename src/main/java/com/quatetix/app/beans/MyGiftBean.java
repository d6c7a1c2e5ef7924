package com.quatetix.app.beans;

/**
 * A gift-centre entry as the server lists it; the gift centre only counts them.
 */
public class MyGiftBean {
}
