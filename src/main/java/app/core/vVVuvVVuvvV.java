/*
 * Keeps three pools of constraint-solver objects, two of rows and one of variables, each holding
 * at most 256 released objects for reuse, beside a fixed array of variables.
 */
package app.core;

import androidx.constraintlayout.solver.ArrayRow;
import androidx.constraintlayout.solver.SolverVariable;
import androidx.core.util.Pools;

public class vVVuvVVuvvV {
    public Pools.Pool<ArrayRow> vuVvVuvvvuvuv = new Pools.SimplePool<>(256);
    public Pools.Pool<ArrayRow> vVVVVvVvuVvvV = new Pools.SimplePool<>(256);
    public Pools.Pool<SolverVariable> vVvVvuuV = new Pools.SimplePool<>(256);

    /**
     * 0x20 gives 32 slots, all null until assigned.
     */
    public SolverVariable[] vuuVuvvu = new SolverVariable[0x20];
}
