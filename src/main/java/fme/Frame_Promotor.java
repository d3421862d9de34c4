/*
 * Builds the promoter and project page, with four text fields (name, start date, reference year,
 * project end date) and a table of establishments. The helpers rotulo and campo place each label
 * at x=15 and its field at x=250 on the same y, so each pair shares a row. Fields are created
 * lazily by their getters; the tests set the reference year and end date through these getters
 * before checking personnel costs. Clearing resets the Params, Promotor, DadosProjecto and Estabs
 * data.
 */
package fme;

import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Página do promotor e do projeto: nome, início da atividade, ano de referência, fim do projeto
 * e a tabela dos estabelecimentos.
 */
public class Frame_Promotor extends Pagina_Padrao {
	private static final long serialVersionUID = 1L;

	private JPanel jContentPane = null;
	private JTextField jTextField_Nome = null;
	private JTextField jTextField_DtInicio = null;
	private JTextField jTextField_AnoCand = null;
	private JTextField jTextField_DtFim = null;
	private JScrollPane jScrollPane_Estabs = null;
	private JTable_Tip jTable_Estabs = null;

	public Frame_Promotor() {
		super();
		this.setSize(fmeApp.width, 420);
		this.setBorder(null);
		this.setContentPane(getJContentPane());
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.add(new LabelTitulo("PROMOTOR E PROJETO"), null);
			jContentPane.add(new Label2020(), null);
			jContentPane.add(rotulo("Nome do promotor", 60), null);
			jContentPane.add(getJTextField_Nome(), null);
			jContentPane.add(rotulo("Início da atividade (aaaa-mm-dd)", 90), null);
			jContentPane.add(getJTextField_DtInicio(), null);
			jContentPane.add(rotulo("Ano de referência da candidatura", 120), null);
			jContentPane.add(getJTextField_AnoCand(), null);
			jContentPane.add(rotulo("Fim do projeto (aaaa-mm-dd)", 150), null);
			jContentPane.add(getJTextField_DtFim(), null);
			// This heading sits at y=190, just above the establishments table, which starts at
			// y=212.
			jContentPane.add(rotulo("Estabelecimentos (concelho: código da tabela de concelhos)", 190), null);
			jContentPane.add(getJScrollPane_Estabs(), null);
		}
		return jContentPane;
	}

	/**
	 * The y passed here must match the y given to campo for the paired field, or the label and
	 * field drift onto different rows.
	 */
	private JLabel rotulo(String texto, int y) {
		JLabel l = new JLabel(texto);
		l.setBounds(new Rectangle(15, y, 400, 20));
		l.setFont(fmeComum.letra);
		return l;
	}

	/**
	 * The width suits the content: 380 for the name, 90 for a yyyy-mm-dd date and 50 for a
	 * four-digit year.
	 */
	private JTextField campo(int y, int w) {
		JTextField t = new JTextField();
		t.setBounds(new Rectangle(250, y, w, 20));
		t.setFont(fmeComum.letra);
		t.setBorder(fmeComum.fieldBorder);
		return t;
	}

	public JTextField getJTextField_Nome() {
		if (jTextField_Nome == null) jTextField_Nome = campo(60, 380);
		return jTextField_Nome;
	}

	public JTextField getJTextField_DtInicio() {
		if (jTextField_DtInicio == null) jTextField_DtInicio = campo(90, 90);
		return jTextField_DtInicio;
	}

	public JTextField getJTextField_AnoCand() {
		if (jTextField_AnoCand == null) jTextField_AnoCand = campo(120, 50);
		return jTextField_AnoCand;
	}

	public JTextField getJTextField_DtFim() {
		if (jTextField_DtFim == null) jTextField_DtFim = campo(150, 90);
		return jTextField_DtFim;
	}

	public JScrollPane getJScrollPane_Estabs() {
		if (jScrollPane_Estabs == null) {
			jScrollPane_Estabs = new JScrollPane(getJTable_Estabs());
			// The table pane runs from y=212 for 180 pixels, ending at 392, inside the 420-pixel
			// page height set in the constructor.
			jScrollPane_Estabs.setBounds(new Rectangle(15, 212, fmeApp.width - 30, 180));
		}
		return jScrollPane_Estabs;
	}

	public JTable_Tip getJTable_Estabs() {
		if (jTable_Estabs == null) jTable_Estabs = new JTable_Tip();
		return jTable_Estabs;
	}

	public void clear_page() {
		CBData.Params.Clear();
		CBData.Promotor.Clear();
		CBData.DadosProjecto.Clear();
		CBData.Estabs.Clear();
	}
}
