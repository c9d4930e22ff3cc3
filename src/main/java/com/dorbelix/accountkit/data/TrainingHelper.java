/*
 * Abstract base adding nothing to TrainingHandler; concrete subclasses implement every method.
 */
package com.dorbelix.accountkit.data;

public abstract class TrainingHelper implements TrainingHandler {
}
