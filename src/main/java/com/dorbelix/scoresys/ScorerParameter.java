/*
 * Empty abstract base type shared by scorer parameter sets.
 */
package com.dorbelix.scoresys;

public abstract class ScorerParameter {
}
