/*
 * JUnit tests of the static methods of n_reines3, run without opening any window. They check that
 * n_reine and n_reine_i solve the eight-queens board, that position_possible and possible reject
 * bad boards, and that insernouveau builds a list without duplicates. assertSolution is the shared
 * checker, and colonneZero builds a board with every queen in column 0.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

// Tests sans affichage : ni JFrame ni JOptionPane.
public class n_reines3Test
{
    // une reine par ligne, jamais deux sur une colonne ou une diagonale
    static void assertSolution(boolean[][] tab)
    {
        int n = tab.length;
        int[] col = new int[n];
        for (int i = 0; i < n; i++)
        {
            int reines = 0;
            for (int j = 0; j < n; j++)
                if (tab[i][j])
                {
                    reines += 1;
                    col[i] = j;
                }
            assertEquals("reines de la ligne " + i, 1, reines);
            for (int k = 0; k < i; k++)
            {
                assertTrue("colonne partagée", col[k] != col[i]);
                // Rows k and i share a diagonal when their column gap equals their row gap, e.g.
                // rows 0 and 2 at columns 1 and 3.
                assertTrue("diagonale partagée", Math.abs(col[k] - col[i]) != i - k);
            }
        }
    }

    static boolean[][] colonneZero(int n)
    {
        boolean[][] b = new boolean[n][n];
        for (int i = 0; i < n; i++)
            b[i][0] = true;
        return b;
    }

    @Test
    public void n_reineTrouveUneSolution()
    {
        n_reines3.list l = n_reines3.n_reine(8, 0, 0, 0, null);
        assertEquals(1, n_reines3.taille(l));
        assertEquals(8, l.val.length);
        assertSolution(l.val);
    }

    @Test
    public void position_possibleRefuseColonneEtDiagonales()
    {
        boolean[][] b = new boolean[5][5];
        b[2][2] = true;
        assertFalse(n_reines3.position_possible(0, 2, b)); // même colonne
        // (0,0) and (2,2) both have i - j = 0.
        assertFalse(n_reines3.position_possible(0, 0, b)); // diagonale i - j
        // (4,0) and (2,2) both have i + j = 4.
        assertFalse(n_reines3.position_possible(4, 0, b)); // diagonale i + j
        assertTrue(n_reines3.position_possible(0, 1, b));
    }

    @Test
    public void possibleExigeUneReineParLigne()
    {
        boolean[][] b = colonneZero(4);
        assertTrue(n_reines3.possible(b));
        // Row 3 is left without a queen.
        b[3][0] = false;
        assertFalse(n_reines3.possible(b));
    }

    @Test
    public void n_reine_iResoutSansToucherSonArgument()
    {
        boolean[][] b = colonneZero(8);
        boolean[][] r = n_reines3.n_reine_i(b);
        assertSolution(r);
        // Compared with a fresh board, since b is the input being checked.
        assertArrayEquals(colonneZero(8), b);
    }

    @Test
    public void insernouveauAjouteEnTeteSansDoublon()
    {
        boolean[][] a = colonneZero(4);
        boolean[][] b = new boolean[4][4];
        // The inner call gives the list [a], and the outer call puts b in front of it.
        n_reines3.list l = n_reines3.insernouveau(b, n_reines3.insernouveau(a, null));
        assertSame(b, l.val);
        assertSame(a, l.suiv.val);
        // A board equal in content to one already in the list leaves the list unchanged.
        assertSame(l, n_reines3.insernouveau(colonneZero(4), l));
        assertEquals(2, n_reines3.taille(l));
    }
}
