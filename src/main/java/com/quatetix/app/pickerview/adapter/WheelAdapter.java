package com.quatetix.app.pickerview.adapter;

/**
 * Index-based data source for a wheel. Valid indexes run from 0 to getItemsCount() minus one.
 */
public interface WheelAdapter<T> {

	T getItem(int index);

	int getItemsCount();

	int indexOf(T item);
}
