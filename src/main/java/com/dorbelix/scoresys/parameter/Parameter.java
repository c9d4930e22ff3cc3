package com.dorbelix.scoresys.parameter;

/**
 * This class represents a "Parameter" of a particular unit/component of ScoringSystem.
 */
public abstract class Parameter {
}
