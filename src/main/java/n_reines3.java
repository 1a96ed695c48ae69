import java.awt.Container;
import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class n_reines3
{
    static class list {
        boolean val[][];
        list suiv;

        public list(){suiv = null;}
        public list(boolean n[][],list l){val = n; suiv = l;}
    }
    
    
    /* fonctions pour les listes */
    // insertion d'un nouvel élément si nécessaire
    static list insernouveau(boolean n[][], list l)
    {
        // A new board goes at the head, so the last board added comes first. A board equal to one
        // in the list is not added.
        if (l==null)
            l = new list(n,null);
        else
            if (recherche(n,l)==false) // nouveau --> insertion
                l = new list(n,l);
        return l;
    }
    // recherche d'une valeur dans un maillon de la chaîne
    static boolean recherche(boolean n[][], list l)
    {
        boolean b = false;
        // l must not be null, because the first cell is read before any test. insernouveau guards
        // that case.
        do 
        {
            if(egal(n,l.val)) // égal
            {
                b = true;
                break;
            }
            else // non
                l = l.suiv;
        } while (l != null);
        return b;
    }
    // taille de la liste
    static int taille(list l )
    {
        list  m;
        int x = 0;

        m=l;
        // Returns 0 for an empty list.
        while (m != null) //on itère que lorsqu'on est pas à la fin de la chaine
            {
                x +=1;    // on incrémente la taille
                m=m.suiv; // l'élément suivant devient le nouveau maillon
            }
        return(x);   // on renvoie la taille
    }
    // envoie de la liste à une autre fonction
    void afficher3(list l)
    {
        list m = l;
        while (m != null)
            {
                afficher2(m.val);
                m = m.suiv;
            }
    }
    
    
    // egalité de deux matrices issues d'un même problème
    static boolean egal(boolean t1[][], boolean t2[][])
    {
        int n = t1.length;
        boolean b = true;
        // break leaves only the inner loop, but b stays false, so the result is still right. Both
        // boards must be at least t1.length square.
        for (int j = 0; j < n; j++)
            for (int k = 0; k < n; k++)
                if (((t1[j][k] == false) && (t2[j][k] == true)) || ((t1[j][k] == true) && (t2[j][k] == false))) // une touche de différence --> problèmes différents
                {
                    b = false;
                    break;
                }
        return b;
    }
    
    // initialisation aléatoire
    public static boolean[][]ini_alea(int n)
    {
        boolean b[][]= new boolean[n][n];
        int j,k,x;

        for (j=0;j<n;j++)
            {
                x = (int) (Math.random()*n);
                for (k=0;k<n;k++)
                    b[j][k] = false;
                // Each row gets at most one queen, in a random column. The main diagonal (j == x)
                // and the anti-diagonal (j+x == n-1) are skipped, leaving the row empty. With n =
                // 4, row 1 stays empty when x is 1 or 2.
                if  ((j!=x)  && (j+x != (n-1)))
                    b[j][x]=true;
            }
        return(b);
    }
    
    // initialisation à deux reines
    static boolean[][]ini(int i, int p, int t, int n)
    {
        boolean b[][]= new boolean[n][n];
        int j,k;

        for (j=0;j<n;j++)
            for (k=0;k<n;k++)
                b[j][k]=false;
        b[i][p]=true;
        b[t][t]=true;
        return(b);
    }
    
    
    /*
       TRADUCTION DANS LE CAS N_REINES 
     */
    
    // conversion
    static byte lire_boolean(boolean b)
    {
        // Gives 1 for a queen and 0 for an empty square in the printed board.
        if (b == true) 
            return 1; 
        else 
            return 0; 
    } 
     
    // affichage
    static int[] afficher2(boolean[][] tab)
    {
        int i, j;
        int[] t = new int[tab.length]; // la position de la reine de la ligne i sera t[i]

        for (i=0;i<tab.length;i++)
            {
                // An empty row leaves 0, and with several queens the last column wins.
                for (j=0;j<tab[0].length;j++) // on explore la ligne
                    {
                        if(tab[i][j] == true) // il y a une reine
                            t[i] = j; // on range la colonne de la reine de la ligne i dans le tableau t
                    }
            }
        return(t); // on renvoie t
    }
    
    // ligne(x,y) --> t
    // diagonale prennant la reine dans la ligne n°l et la colonne n°c
    static boolean[] diagonale1(int l, int c, boolean[][] tab)
    {
        int n = tab.length;
        boolean[] t = new boolean[n];
        int i, j, k;

        for (i=0;i<n;i++)
            t[i] = false; // la case est vide
        k = 0; // indice parcourant la diagonale
        for (i=0;i<n;i++)
            for(j=0;j<n;j++)
                {
                    // A diagonal holds at most n cells, so t never overflows. With n = 4 and
                    // (1,2), it collects (0,3), (1,2), (2,1) and (3,0) in row order.
                    if (i+j == l+c) // x + y = constante
                        {
                            t[k] = tab[i][j];
                            k += 1; // on passe à l'élément suivant
                        }
                }
        return (t);
    }
    
    // idem diagonale1
    static boolean[] diagonale2(int l, int c, boolean[][] tab)
    {
        int n = tab.length;
        boolean[] t = new boolean[n];
        int i, j, k;

        for (i=0;i<n;i++)
            t[i] = false;
        k = 0;
        for (i=0;i<n;i++)
            for(j=0;j<n;j++)
                {
                    // For (1,2) with n = 4, it collects (0,1), (1,2) and (2,3). Unused slots stay
                    // false.
                    if (i-j == l-c) // x - y = constante
                        {
                            t[k] = tab[i][j];
                            k += 1;
                        }
                }
        return (t);
    }
    
    // colonne x
    static boolean[] colonne(boolean[][] tab, int j)
    {
        int n = tab.length;
        boolean[] t = new boolean[n];
        int i;

        for (i=0;i<n;i++)
            t[i] = tab[i][j]; // tableau de taille n constitué des élements de la colonne n°j
        return(t);
    }
    
    // test de la présence d'une reine dans une ligne
    static int[] un(boolean[] tab)
    {
        int i;
        int[] t = new int[2]; // case où on stocke les infos (booléen,coord)
        // init de t --> aucune reine trouvée
        t[0] = 0;
        t[1] = -1;
        // Returns {0,-1} if the row is empty, otherwise {1, index of the first queen}.
        for (i = 0; i<tab.length;i++)
        {
            if (tab[i] == true) // reine trouvée
            {
                t[0] = 1; // booléen à true
                t[1] = i; // on stocke l'indice où a été trouvée la reine
                break;
            }
        }
        return(t);
    }
    
    // test d'une position de reine possible
    static boolean position_possible(int i, int j, boolean[][] tab)
    {
            // The row is not checked, so placement clears the row before calling this. The cell
            // (i,j) lies on all three lines, so a queen already there gives false.
            if ((un(colonne(tab,j))[0] != 1) && (un(diagonale1(i,j,tab))[0] != 1)  && (un(diagonale2(i,j,tab))[0] != 1)) // faux <==> une reine a été trouvée
                return (true);
            else
                return (false);
    }
    
    // vérifie que chaque ligne de l'échiquier contient une reine
    static boolean possible(boolean[][] tab)
    {
        boolean b = true;

        int i,j;
        for (i = 0; i < tab.length; i++)
            for (j = 0; j < tab[0].length; j++)
                {
                }
        // This only checks that every row holds a queen, not that queens are clear of each other.
        for (j = 0; j < tab.length; j++) 
            {
                boolean ligne[] = new boolean[tab.length];
                for (i = 0; i < tab.length; i++)
                    {   ligne[i] = tab[j][i]; }
                if (un(ligne)[0] == 0) // pas de reine --> possibilité à 0
                {
                    b=false;
                    break;
                }
            }
        return b;
    }
    
    // placement d'une reine manquante en dehors d'une possible
    static void placement(int k, boolean[][] tab)
    {
        boolean b = true; // booléen de sortie
        int compteur = 0; // on vérifie que tout n'a pas été parcouru
        int n = tab.length;
        while ((b==true) && (compteur < n*n))
            {
                compteur +=1;
                int i,l;
                // on travaille sur un tableau pour modifier par après un élément unique
                boolean ligne[] = new boolean[tab.length];
                for (i = 0; i < tab.length; i++) 
                    {   ligne[i] = tab[k-1][i];  } // remplissage de ligne à partir d'une ligne de l'échiquier
                int[] t = un(ligne); // on récupère les données sur la ligne
                // An existing queen is lifted and only later columns are tried. If none fits and k
                // > 1, the previous row is moved first (backtracking), and the while loop then
                // tries this row again.
                if (t[0] != 0) // si il y a une reine
                {
                   tab[k-1][t[1]] = false; // on "supprime la reine"
                   for (l = t[1] + 1; l < tab.length; l++) // on parcourt en avançant
                    {
                        if (position_possible(k-1,l,tab)) // si la position est possible
                        {
                            tab[k-1][l] = true;
                            b=false;
                            break;
                        }
                        else if (l==tab.length) // sinon, si on a parcouru toutes les cases
                            { break; }  
                    }
                   if ((b==true) && (k != 1))
                       placement(k-1,tab);
                }
                else // sil n'y a pas de reine
                {
                        // The row is empty, so every column is tried from 0.
                        for (l = 0; l < tab.length; l++) // parcours de tout la ligne
                            {
                                if (position_possible(k-1,l,tab))
                                {
                                    b=false;
                                    tab[k-1][l] = true; // on la place si on peut
                                    break;
                                }
                            }
                        if ((b==true) && (k != 1))
                            placement(k-1,tab);           
                }
            }
    }

    // résolvation pour un échiquier d'un coup de la victoire
    static boolean[][] n_reine_i(boolean[][] t)
    {
          int i,j;
          // The copy leaves the caller's board unchanged.
          boolean tab[][] = new boolean[t.length][t.length];
          for (i = 0; i < tab.length; i++)
              for (j = 0; j <tab.length; j++) // on prend une copie
                      tab[i][j] = t[i][j];
          for (int k = 1;k <= t.length; k++) // on prend les lignes une à une, de la première à la dernière
             placement(k,tab); // on les complète successivement, en revenant sur les lignes précédentes si besoin
          return tab;
    }
    
    // recherche d'une solution pour n_reines
    static list n_reine(int n, int i, int j, int k, list l)
    {
        boolean b[][];
        b = ini(i,j,k,n); // initialisation à deux reines
        // Each pass starts from a new random board and runs until the list holds one solution. For
        // n = 2 or 3 no solution exists, so the loop never ends.
        do{
            b = ini_alea(n);
            b = n_reine_i(b);
            // vérification de la solution
            if (possible(b) == true)
                {
                    l = insernouveau(b,l);
                }
           } 
        while (taille(l) == 0); // la taille de la liste est 0 tant qu'aucune solution n'a été trouvée
         return(l);
    }

    /*
       AFFICHAGE DU TABLEAU AVEC SWING
     */
     
    // écrire une chaine de caravtère
    static void ecrirechaine(String s,JTextArea t)
    {
        t.append(s);
    }
    
    // écrire un entier
    static void ecrireentier(int i,JTextArea t)
    {
        t.append(Integer.toString(i));
    }
    
    // écrire un double
    static void ecriredouble(double d,JTextArea t)
    {
        t.append(Double.toString(d));
    }
    
    // afficher, scroller, etc...
    static void afficher(String s,JTextArea t)
    {
        JFrame fen;
        fen = new JFrame(s); // création de la fenêtre
        fen.setLocation(100,100); // modification de sa position
        fen.setSize(300,300); //...et de sa taille
        Container conteneur = fen.getContentPane(); // crétion du conteneur du contenu de la fenêtre

        t.setLineWrap(false); // pas de retour ligne autmatique
        // Word wrapping has no effect while line wrap is off.
        t.setWrapStyleWord(true); // retour à la ligne ssi mot entier
        JScrollPane scroll = new JScrollPane(t); // instanciation d'un scrollpane
        scroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS); // toujours un scrollbar verticale
        scroll.setPreferredSize(new Dimension(100,250)); // taille de la zone du scrollpane
        t.setEditable(false); // grisé (modification impossible, affichage seulement)
        conteneur.add(scroll); // ajout ScrollPane ---> Conteneur
        fen.setVisible(true); // affichage de la fenêtre
    }

    /*
      PROGRAMME D'EXEMPLE
     */


    public static void main(String[] args)
    {
      
        /*
      ENTREES/SORTIE UTILISANT swing
         */
  
        // cadre de saisie de n
        String chaine;
        chaine = JOptionPane.showInputDialog(null,
                "", "Donnez un entier positif : ",JOptionPane.PLAIN_MESSAGE);
        // A cancelled dialog returns null, and both that and non-numeric text make parseInt throw
        // NumberFormatException. ini then indexes b[0][0], so n must be at least 1.
        int n = (Integer.parseInt(chaine));
        JTextArea sortie;
        list l = null;
        sortie = new JTextArea(30,30); //taille zones d'affichage
        
        l = n_reine(n,0,0,0,l); //on passe par une fonction
        ecrirechaine("     En prenant  n   =   "+Integer.toString(n),sortie);
        ecrirechaine("  \n\n",sortie);
        
        int i,j;
        
        for (i = 0; i < n; i++)
        {
            ecrirechaine("      ",sortie);
            for (j = 0; j < n; j++)
            {
                    // l is non-null here, because n_reine returns only once a solution has been
                    // added.
                    ecrirechaine(Integer.toString(lire_boolean(l.val[i][j]))+"  ",sortie);
            }
            ecrirechaine("\n",sortie);
        }
        afficher("Voilà UNE solution",sortie);
}
}
