package com.dravevio.masonry_heat_free;

/**
 * This class exists to force kotlin->java data binding
 */
public class DataBindingTriggerClass {
}
