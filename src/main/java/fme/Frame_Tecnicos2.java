/*
 * Builds a personnel page with a staff table, a table of costs computed per activity and a
 * read-only total field. The title is a constructor argument, so the same layout serves the
 * internal staff page and, through Frame_PessoalSC2, the external one. Components are created
 * lazily and exposed by getters; the tests read the total after the costs are recomputed, in a
 * form such as "5 725,00". Clearing empties the Tecnicos2 data and calls custos_pessoal(false);
 * the external subclass passes true.
 */
package fme;

import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Página do pessoal técnico: a lista do pessoal, os custos calculados por atividade e o total.
 * Frame_PessoalSC2 é a mesma página para o pessoal técnico externo.
 */
public class Frame_Tecnicos2 extends Pagina_Padrao {
	private static final long serialVersionUID = 1L;

	/**
	 * The title must be set before getJContentPane runs, because the LabelTitulo is built from it.
	 * That is why the constructor assigns it before calling setContentPane.
	 */
	String titulo;

	private JPanel jContentPane = null;
	private JScrollPane jScrollPane_Pessoal = null;
	private JTable_Tip jTable_Pessoal = null;
	private JScrollPane jScrollPane_QInv2 = null;
	private JTable_Tip jTable_QInv2 = null;
	private JTextField jTextField_Total = null;

	public Frame_Tecnicos2() {
		this("PESSOAL TÉCNICO");
	}

	Frame_Tecnicos2(String titulo) {
		super();
		this.titulo = titulo;
		this.setSize(fmeApp.width, 560);
		this.setBorder(null);
		this.setContentPane(getJContentPane());
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			JLabel jLabel_Custos = new JLabel("Custos calculados por atividade (a partir do tempo de cada atividade)");
			jLabel_Custos.setBounds(new Rectangle(15, 270, fmeApp.width - 30, 20));
			jLabel_Custos.setFont(fmeComum.letra_bold);
			JLabel jLabel_Total = new JLabel("Total");
			// The Total label sits at width-200 (x=460 for width 660), and the field at width-145
			// is 130 wide, so it ends 15 pixels from the right edge.
			jLabel_Total.setBounds(new Rectangle(fmeApp.width - 200, 525, 50, 20));
			jLabel_Total.setFont(fmeComum.letra_bold);
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.add(new LabelTitulo(titulo), null);
			jContentPane.add(new Label2020(), null);
			jContentPane.add(getJScrollPane_Pessoal(), null);
			jContentPane.add(jLabel_Custos, null);
			jContentPane.add(getJScrollPane_QInv2(), null);
			jContentPane.add(jLabel_Total, null);
			jContentPane.add(getJTextField_Total(), null);
		}
		return jContentPane;
	}

	public JScrollPane getJScrollPane_Pessoal() {
		if (jScrollPane_Pessoal == null) {
			jScrollPane_Pessoal = new JScrollPane(getJTable_Pessoal());
			jScrollPane_Pessoal.setBounds(new Rectangle(15, 55, fmeApp.width - 30, 200));
		}
		return jScrollPane_Pessoal;
	}

	public JTable_Tip getJTable_Pessoal() {
		if (jTable_Pessoal == null) jTable_Pessoal = new JTable_Tip();
		return jTable_Pessoal;
	}

	public JScrollPane getJScrollPane_QInv2() {
		if (jScrollPane_QInv2 == null) {
			jScrollPane_QInv2 = new JScrollPane(getJTable_QInv2());
			jScrollPane_QInv2.setBounds(new Rectangle(15, 292, fmeApp.width - 30, 225));
		}
		return jScrollPane_QInv2;
	}

	public JTable_Tip getJTable_QInv2() {
		if (jTable_QInv2 == null) jTable_QInv2 = new JTable_Tip();
		return jTable_QInv2;
	}

	public JTextField getJTextField_Total() {
		if (jTextField_Total == null) {
			jTextField_Total = new JTextField();
			jTextField_Total.setBounds(new Rectangle(fmeApp.width - 145, 525, 130, 20));
			jTextField_Total.setBorder(fmeComum.fieldBorder);
			jTextField_Total.setFont(fmeComum.letra);
			jTextField_Total.setHorizontalAlignment(JTextField.RIGHT);
			// The field is read-only, so the total shown comes only from code and never from
			// typing.
			jTextField_Total.setEditable(false);
		}
		return jTextField_Total;
	}

	public void clear_page() {
		CBData.Tecnicos2.Clear();
		// The argument false marks this as the internal page; Frame_PessoalSC2 clears its own
		// table and passes true.
		CBData.custos_pessoal(false);
	}
}
