/*
 * Builds the activities page, with the activity table at the top and two scroll panes below it for
 * the chosen activity's internal and external resources, all placed at fixed coordinates. Each
 * getter creates its component on the first call and returns that same component afterwards, so
 * other code can reach the table and panes before or after the page is shown. Clearing the page
 * empties the ActLista data in CBData and does not touch the components directly.
 */
package fme;

import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Página das atividades: a lista e, por baixo, o tempo dos recursos internos e externos da
 * atividade escolhida, por ano.
 */
public class Frame_ActLista extends Pagina_Padrao {
	private static final long serialVersionUID = 1L;

	private JPanel jContentPane = null;
	private JScrollPane jScrollPane_ActLista = null;
	private JTable_Tip jTable_ActLista = null;
	private JScrollPane jScrollPane_RecursosInt = null;
	private JScrollPane jScrollPane_RecursosExt = null;

	/**
	 * Horas de uma atividade por ano, a partir do ano de referência ano_cand.
	 */
	class CActividades {
		String n_ordem;
		double ano_0;
		double ano_1;
		double ano_2;
		double ano_3;
		double ano_4;
		double ano_5;
		int ano_cand;

		/**
		 * Stores the values exactly as they are passed in; there is no check of ranges or of
		 * ano_cand.
		 */
		CActividades(String n_ordem, double ano_0, double ano_1, double ano_2, double ano_3,
				double ano_4, double ano_5, int ano_cand) {
			this.n_ordem = n_ordem;
			this.ano_0 = ano_0;
			this.ano_1 = ano_1;
			this.ano_2 = ano_2;
			this.ano_3 = ano_3;
			this.ano_4 = ano_4;
			this.ano_5 = ano_5;
			this.ano_cand = ano_cand;
		}
	}

	public Frame_ActLista() {
		super();
		// The height is fixed at 560 because the lowest pane starts at y=402 and is 150 high, so
		// it ends at 552. The width is the shared fmeApp.width, so every page lines up.
		this.setSize(fmeApp.width, 560);
		this.setBorder(null);
		this.setContentPane(getJContentPane());
	}

	/**
	 * Builds a bold heading that spans the page width less a 15-pixel margin on each side. Only
	 * the two resource headings use it, at y=200 and y=380.
	 */
	private JLabel rotulo(String texto, int y) {
		JLabel l = new JLabel(texto);
		l.setBounds(new Rectangle(15, y, fmeApp.width - 30, 20));
		l.setFont(fmeComum.letra_bold);
		return l;
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			// A null layout makes the setBounds call on each child decide its position. Any layout
			// manager would override those bounds.
			jContentPane.setLayout(null);
			jContentPane.add(new LabelTitulo("ATIVIDADES"), null);
			jContentPane.add(new Label2020(), null);
			jContentPane.add(getJScrollPane_ActLista(), null);
			// The heading at y=200 sits in the gap between the activity list, which ends at
			// 55+135=190, and the internal resources pane, which starts at 222.
			jContentPane.add(rotulo("Recursos internos da atividade escolhida: meses de trabalho por técnico e ano", 200));
			jContentPane.add(getJScrollPane_RecursosInt(), null);
			jContentPane.add(rotulo("Recursos externos da atividade escolhida: horas por pessoa e ano", 380));
			jContentPane.add(getJScrollPane_RecursosExt(), null);
		}
		return jContentPane;
	}

	public JScrollPane getJScrollPane_ActLista() {
		if (jScrollPane_ActLista == null) {
			jScrollPane_ActLista = new JScrollPane(getJTable_ActLista());
			jScrollPane_ActLista.setBounds(new Rectangle(15, 55, fmeApp.width - 30, 135));
		}
		return jScrollPane_ActLista;
	}

	public JTable_Tip getJTable_ActLista() {
		if (jTable_ActLista == null) jTable_ActLista = new JTable_Tip();
		return jTable_ActLista;
	}

	public JScrollPane getJScrollPane_RecursosInt() {
		if (jScrollPane_RecursosInt == null) {
			// Both resource panes are created with no view, so they stay empty until some other
			// component is set into their viewport.
			jScrollPane_RecursosInt = new JScrollPane();
			jScrollPane_RecursosInt.setBounds(new Rectangle(15, 222, fmeApp.width - 30, 150));
		}
		return jScrollPane_RecursosInt;
	}

	public JScrollPane getJScrollPane_RecursosExt() {
		if (jScrollPane_RecursosExt == null) {
			jScrollPane_RecursosExt = new JScrollPane();
			jScrollPane_RecursosExt.setBounds(new Rectangle(15, 402, fmeApp.width - 30, 150));
		}
		return jScrollPane_RecursosExt;
	}

	public void clear_page() {
		// Only the data is cleared here; the resource panes keep whatever view they hold.
		CBData.ActLista.Clear();
	}
}
